/*
 * Hands BlockingOperationRecorder.control a one-element list holding the detector that an earlier
 * step stored under proxykey19, so that step has to run before this one. deploy names the current
 * step before deploy_0 runs; the parameter array it passes is empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        BlockingOperationRecorder recorder = new BlockingOperationRecorder();
        ArrayList detectors = new ArrayList(1);
        Object detector = startupContext.getValue("proxykey19");
        detectors.add(detector);
        recorder.control(((List) detectors));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
