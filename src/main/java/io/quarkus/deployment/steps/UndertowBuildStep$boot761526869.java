/*
 * Starts Undertow with the HTTP runtime configuration and publishes the returned Vert.x handler
 * under proxykey178. It reads the executor under proxykey45 and the deployment manager that
 * UndertowBuildStep.build stored under proxykey177, so both producing steps have to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = startupContext.getValue("proxykey45");
        Object deploymentManager = startupContext.getValue("proxykey177");
        // No handler wrappers are added, so the list stays empty.
        ArrayList wrappers = new ArrayList();
        try {
            // finalizeRouter installs the handler from proxykey178 as the default route.
            io.vertx.core.Handler servletHandler = recorder.startUndertow(((ShutdownContext) shutdownContext), ((ExecutorService) executor), ((DeploymentManager) deploymentManager), ((List) wrappers), Config.ServletRuntimeConfig);
            startupContext.putValue("proxykey178", servletHandler);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
