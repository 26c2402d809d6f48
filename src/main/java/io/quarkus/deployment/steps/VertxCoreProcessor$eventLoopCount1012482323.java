/*
 * Startup step that turns the Vert.x runtime configuration into a Supplier for the event-loop
 * count and stores it in the startup context under proxykey25. It must run after
 * Config.readConfig(), because Config.VertxConfiguration is a runtime root that stays null until
 * that call binds it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The static field is read as it stands when the step runs, so a later readConfig() does
        // not reach the recorder.
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // openSocket reads the event loop count from proxykey25.
        java.util.function.Supplier eventLoopCount = recorder.calculateEventLoopThreads(vertxConfiguration);
        startupContext.putValue("proxykey25", eventLoopCount);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
