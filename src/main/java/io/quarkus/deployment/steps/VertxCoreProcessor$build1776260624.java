/*
 * Configures Vert.x and publishes three suppliers: the Vert.x instance under "proxykey52", the
 * main supplier under "proxykey55" and the boss supplier under "proxykey56". The runtime
 * synthetic-bean task registers these as the Vert.x bean and the two event loop group beans. The
 * HTTP router and socket tasks read "proxykey52". The task needs the executor stored under
 * "proxykey45", so the thread-pool task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // No customizers are added, so configureVertx receives an empty list.
        ArrayList customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = startupContext.getValue("proxykey45");
        // The executor comes from the context as a raw Object and is cast to ExecutorService here,
        // so a value of another type fails with ClassCastException.
        java.util.function.Supplier vertxSupplier = recorder.configureVertx(vertxConfiguration, launchMode, ((ShutdownContext) shutdownContext), ((List) customizers), ((ExecutorService) executor));
        startupContext.putValue("proxykey52", vertxSupplier);
        java.util.function.Supplier mainSupplier = recorder.mainSupplier();
        startupContext.putValue("proxykey55", mainSupplier);
        java.util.function.Supplier bossSupplier = recorder.bossSupplier();
        startupContext.putValue("proxykey56", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
