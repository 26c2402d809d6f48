/*
 * Configures context propagation at static init with every ThreadContextProvider and
 * ContextManagerExtension that ServiceLoader finds. Both lists are filled before
 * configureStaticInit runs, and the step uses nothing from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The providers and extensions are the ones the class path declares as services.
        ArrayList providers = new ArrayList();
        // ServiceLoader.load uses the thread's context class loader, and forEach instantiates each
        // provider as it iterates; a provider that cannot be loaded throws
        // ServiceConfigurationError and stops the step.
        ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
        ArrayList extensions = new ArrayList();
        ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
        recorder.configureStaticInit(((List) providers), ((List) extensions));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
