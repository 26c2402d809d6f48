/*
 * Creates the application's main executor service from the thread-pool configuration and publishes
 * it under "proxykey45". The Vert.x core task and the router finalisation task both read it from
 * there. It consumes the thread factory under "proxykey21" and the context handler under
 * "proxykey42", so the tasks that publish those must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is resolved by name. valueOf throws IllegalArgumentException for a name
        // that is not an enum constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = startupContext.getValue("proxykey21");
        Object contextHandler = startupContext.getValue("proxykey42");
        // The raw Objects from the context are cast at this call, so a stored value of the wrong
        // type fails here with ClassCastException.
        java.util.concurrent.ExecutorService executor = recorder.setupRunTime(((ShutdownContext) shutdownContext), launchMode, ((ThreadFactory) threadFactory), ((ContextHandler) contextHandler));
        startupContext.putValue("proxykey45", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
