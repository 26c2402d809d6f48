/*
 * Creates the execution context handler with VertxCoreRecorder and stores it under proxykey42 for
 * later steps. Nothing is read from the startup context, so through it this step depends on no
 * earlier one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import org.jboss.threads.ContextHandler;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // ThreadPoolSetup reads the context handler from proxykey42.
        ContextHandler contextHandler = recorder.executionContextHandler();
        // Any step reading proxykey42 must be ordered after this one.
        startupContext.putValue("proxykey42", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
