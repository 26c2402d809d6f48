/*
 * Stand-in for the solver extension's start-up step, which this project may not use. It writes the
 * two solver configuration beans that the static bean step reads, as empty stand-in objects.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import solver.SolverConfig;
import solver.SolverManagerConfig;

public class SolverProcessor$registerSolverConfigBeans implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SolverProcessor.registerSolverConfigBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        java.util.function.Supplier solverConfigSupplier = SolverConfig::new;
        startupContext.putValue("proxykey106", solverConfigSupplier);
        java.util.function.Supplier solverManagerConfigSupplier = SolverManagerConfig::new;
        startupContext.putValue("proxykey107", solverManagerConfigSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
