/*
 * Starts every persistence unit at startup, using a bean container that an earlier task must
 * already have stored in the StartupContext under the key read here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {
    @Override
    public void deploy(StartupContext $startupContext) {
        $startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        Object[] arr$ = $quarkus$createArray();
        deploy_0($startupContext, arr$);
    }

    public void deploy_0(StartupContext $startupContext, Object[] $quarkus$array) {
        // The cast runs on whatever is stored under this key; if nothing is stored, beanContainer
        // is null when it reaches startAllPersistenceUnits.
        io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) $startupContext.getValue("proxykey161");
        final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        hibernateOrmRecorder.startAllPersistenceUnits(beanContainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
