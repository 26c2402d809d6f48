/*
 * Registers the set of persistence unit names with the Hibernate ORM recorder at startup and
 * stores the supplier it returns in the StartupContext. Only the name "<default>" is registered,
 * matching the unit configured by the metadata task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$build627231927 implements StartupTask {
    @Override
    public void deploy(StartupContext $startupContext) {
        $startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        Object[] arr$ = $quarkus$createArray();
        deploy_0($startupContext, arr$);
    }

    public void deploy_0(StartupContext $startupContext, Object[] $quarkus$array) {
        final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        io.quarkus.hibernate.orm.runtime.JPAConfigSupport configSupport0 = new io.quarkus.hibernate.orm.runtime.JPAConfigSupport();
        java.util.HashSet persistenceUnitNames = new java.util.HashSet();
        persistenceUnitNames.add("<default>");
        // Assigned directly to the public field, so the HashSet built above is the exact set the
        // recorder sees.
        configSupport0.persistenceUnitNames = persistenceUnitNames;
        Object jpaConfigSupportSupplier = hibernateOrmRecorder.jpaConfigSupportSupplier(configSupport0);
        // Published under its own key so a later task can read the supplier with getValue.
        $startupContext.putValue("proxykey73", jpaConfigSupportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
