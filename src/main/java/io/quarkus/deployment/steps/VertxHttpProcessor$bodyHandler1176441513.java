/*
 * Creates the HTTP request body handler from the build-time and runtime HTTP configuration and
 * stores it under "proxykey49". The runtime configuration is wrapped in a RuntimeValue because the
 * VertxHttpRecorder constructor takes it in that form.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        // The handler is only created and published here. Attaching it to a route is left to
        // whichever task reads "proxykey49".
        io.vertx.core.Handler bodyHandler = recorder.createBodyHandler();
        startupContext.putValue("proxykey49", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
