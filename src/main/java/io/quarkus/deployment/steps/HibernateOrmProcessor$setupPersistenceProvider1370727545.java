/*
 * Starts the Hibernate ORM persistence provider from the runtime configuration in Config, with an
 * empty map of integration runtime descriptors. Nothing is read from or written to the startup
 * context, so the step has no ordering tie through it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HibernateOrmRecorder recorder = new HibernateOrmRecorder();
        // No integration contributes runtime descriptors.
        HashMap integrationRuntimeDescriptors = new HashMap();
        // The raw Map cast only fits the recorder's signature.
        recorder.setupPersistenceProvider(Config.HibernateOrmRuntimeConfig, ((Map) integrationRuntimeDescriptors));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
