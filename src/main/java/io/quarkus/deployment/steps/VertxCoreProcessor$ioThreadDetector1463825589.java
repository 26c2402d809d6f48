/*
 * Startup step that asks a fresh VertxCoreRecorder for an IOThreadDetector and stores it in the
 * startup context under proxykey19. It reads no configuration and no earlier context value, so its
 * only ordering need is to run before the step that reads that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The blocking-operation step reads the detector from proxykey19.
        IOThreadDetector detector = recorder.detector();
        startupContext.putValue("proxykey19", detector);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
