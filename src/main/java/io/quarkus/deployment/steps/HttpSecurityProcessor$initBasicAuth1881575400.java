/*
 * Sets up HTTP Basic authentication and publishes the resulting bean supplier under proxykey61.
 * The recorder is built with the build-time HTTP config and with the HTTP runtime configuration
 * wrapped in a RuntimeValue, and setupBasicAuth is given the same build-time config again.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        // The recorder takes its runtime configuration as a RuntimeValue, so the plain config
        // object is wrapped here.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigurationValue, buildTimeConfig);
        // The runtime bean step registers proxykey61 as the BasicAuthenticationMechanism bean.
        java.util.function.Supplier basicAuthSupplier = recorder.setupBasicAuth(buildTimeConfig);
        startupContext.putValue("proxykey61", basicAuthSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
