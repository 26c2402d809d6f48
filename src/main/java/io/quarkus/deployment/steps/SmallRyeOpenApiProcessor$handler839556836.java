/*
 * Builds the OpenAPI document handler and an automatic security filter supplier from the runtime
 * HTTP and OpenAPI configuration. It publishes both into the shared startup context under string
 * keys so that later startup tasks can fetch them. deploy records the step name and then calls
 * deploy_0 with an empty parameter array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        OpenApiRecorder recorder = new OpenApiRecorder(httpConfigurationValue);
        // The null argument goes straight to the recorder. The result is stored under
        // "proxykey109", which the runtime synthetic-bean task reads back and registers under the
        // OASFilter key.
        Object securityFilterSupplier = recorder.autoSecurityFilterSupplier(null);
        startupContext.putValue("proxykey109", securityFilterSupplier);
        // The handler is stored under "proxykey111". The router-initialising task attaches it to
        // /openapi, /openapi.json, /openapi.yaml and /openapi.yml.
        io.vertx.core.Handler openApiHandler = recorder.handler(Config.OpenApiRuntimeConfig);
        startupContext.putValue("proxykey111", openApiHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
