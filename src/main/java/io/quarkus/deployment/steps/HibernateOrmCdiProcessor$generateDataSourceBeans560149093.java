/*
 * Creates two suppliers for the unit named "<default>": one from sessionFactorySupplier and one
 * from sessionSupplier. It stores them in the startup context under "proxykey75" and "proxykey76",
 * so other startup code can look them up by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask{

    public HibernateOrmCdiProcessor$generateDataSourceBeans560149093() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HibernateOrmRecorder hibernateOrmRecorder0 = new HibernateOrmRecorder();
        // Both suppliers use the name "<default>", the same name the Agroal steps give their
        // default data source.
        java.util.function.Supplier sessionFactorySupplier = hibernateOrmRecorder0.sessionFactorySupplier("<default>");
        context.putValue("proxykey75", sessionFactorySupplier);
        java.util.function.Supplier sessionSupplier = hibernateOrmRecorder0.sessionSupplier("<default>");
        context.putValue("proxykey76", sessionSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
