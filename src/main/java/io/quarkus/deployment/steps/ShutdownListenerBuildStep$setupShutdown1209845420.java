/*
 * Gives ShutdownRecorder, constructed from Config.ShutdownConfig, its list of shutdown listeners.
 * The list holds one element, read from the startup context under proxykey182, and nothing is
 * written back to the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        // The graceful shutdown filter (proxykey182) is written by finalizeRouter, so that step must
        // run first. Stopping the application notifies every listener in this list.
        ArrayList listeners = new ArrayList(1);
        Object gracefulShutdownFilter = startupContext.getValue("proxykey182");
        listeners.add(gracefulShutdownFilter);
        // The raw cast means the element's type is not checked at this point.
        recorder.setListeners(((List) listeners));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
