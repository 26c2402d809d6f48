package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UndertowBuildStep$build955877346 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        // The HTTP configuration is a runtime value, so it is not known at static init.
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue());
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // No static files are known, so the default servlet answers every path that no servlet maps.
        HashSet knownFiles = new HashSet();
        HashSet knownDirectories = new HashSet();
        ArrayList welcomeFiles = new ArrayList(2);
        welcomeFiles.add("index.html");
        welcomeFiles.add("index.htm");
        RuntimeValue deploymentInfo = recorder.createDeployment("employee-rostering", ((Set) knownFiles), ((Set) knownDirectories), launchMode, ((ShutdownContext) shutdownContext), "/", "UTF-8", "UTF-8", "UTF-8", true, ((List) welcomeFiles));
        // The bean container (proxykey161) must exist before the servlet container boots.
        Object beanContainer = startupContext.getValue("proxykey161");
        Object deploymentManager = recorder.bootServletContainer(deploymentInfo, ((BeanContainer) beanContainer), launchMode, ((ShutdownContext) shutdownContext));
        startupContext.putValue("proxykey177", deploymentManager);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
