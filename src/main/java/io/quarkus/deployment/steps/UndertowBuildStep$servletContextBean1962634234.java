package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        // The HTTP configuration is a runtime value, so it is not known at static init.
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue());
        // The static bean step registers proxykey70 as the ServletContext bean.
        java.util.function.Supplier servletContextSupplier = recorder.servletContextSupplier();
        startupContext.putValue("proxykey70", servletContextSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
