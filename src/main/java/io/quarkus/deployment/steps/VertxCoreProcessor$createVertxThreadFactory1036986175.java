/*
 * Startup step that builds a Vert.x thread factory for the fixed NORMAL launch mode and stores it
 * in the shared startup context under proxykey21. deploy records the step's name in the context
 * first and then hands over to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.concurrent.ThreadFactory;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        // The parameter array is always empty, and deploy_0 never reads it.
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The mode is chosen by constant name, not read from configuration.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // ThreadPoolSetup reads the thread factory from proxykey21.
        ThreadFactory threadFactory = recorder.createThreadFactory(launchMode);
        startupContext.putValue("proxykey21", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
