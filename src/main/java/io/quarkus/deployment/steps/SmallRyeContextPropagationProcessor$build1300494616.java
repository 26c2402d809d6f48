/*
 * Wires context propagation to the shared executor. The executor stored under proxykey45 goes
 * first to configureRuntime along with the shutdown context, then to initializeManagedExecutor,
 * whose supplier is published as proxykey54. Both calls receive the same executor object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The executor from the thread pool step (proxykey45) requires that step to run first.
        Object executor = startupContext.getValue("proxykey45");
        // The shutdown context is read under its class name, not a proxy key.
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // A value under proxykey45 that is not an ExecutorService fails this cast with
        // ClassCastException.
        recorder.configureRuntime(((ExecutorService) executor), ((ShutdownContext) shutdownContext));
        // The runtime bean step registers proxykey54 as the SmallRyeManagedExecutor bean.
        java.util.function.Supplier managedExecutorSupplier = recorder.initializeManagedExecutor(((ExecutorService) executor));
        startupContext.putValue("proxykey54", managedExecutorSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
