/*
 * Startup step that builds the CORS handler from the runtime HTTP configuration and stores it in
 * the startup context under proxykey27. The recorder receives Config.HttpConfiguration_2, which is
 * only bound by Config.readConfig(), so this step must run after that call and before the step
 * that reads the key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        CORSRecorder recorder = new CORSRecorder(httpConfiguration);
        // finalizeRouter wraps the handler from proxykey27 in its filter at priority 300.
        io.vertx.core.Handler corsHandler = recorder.corsHandler();
        startupContext.putValue("proxykey27", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
