package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        // No JSON provider is present, so the support is created with false. The static bean step
        // registers proxykey47 as the ResteasyConfigSupport bean.
        java.util.function.Supplier resteasyConfigSupportSupplier = recorder.resteasyConfigSupportSupplier(false);
        startupContext.putValue("proxykey47", resteasyConfigSupportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
