/*
 * Registers the synthetic beans that are initialised statically. It collects values that earlier
 * tasks published under string keys into one map: solver and solver manager configuration, servlet
 * context, Hibernate session and session factory, JPA and data-source support, and RESTEasy config
 * support. It then passes the map to ArcRecorder.initStaticSupplierBeans. Unlike the runtime
 * counterpart, it wraps nothing in suppliers. Each value is put into the map exactly as read, with
 * no cast.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        ArcRecorder recorder = new ArcRecorder();
        // Each key is a type name joined to a suffix. The Hibernate session and session factory
        // entries share their suffix with the data-source entry of the runtime bean task.
        HashMap beans = new HashMap();
        // No cast happens here, so a value of an unexpected type only shows up later, inside the
        // recorder or wherever the bean is used.
        Object solverManagerConfig = startupContext.getValue("proxykey107");
        beans.put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverManagerConfig);
        Object servletContext = startupContext.getValue("proxykey70");
        beans.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", servletContext);
        Object solverConfig = startupContext.getValue("proxykey106");
        beans.put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverConfig);
        Object sessionFactory = startupContext.getValue("proxykey75");
        beans.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", sessionFactory);
        Object jpaConfigSupport = startupContext.getValue("proxykey73");
        beans.put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", jpaConfigSupport);
        Object session = startupContext.getValue("proxykey76");
        beans.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", session);
        Object dataSourceSupport = startupContext.getValue("proxykey36");
        beans.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        Object resteasyConfigSupport = startupContext.getValue("proxykey47");
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
        // The recorder receives the whole map at once, and because a HashMap keeps no insertion
        // order, the order of the puts above carries no meaning.
        recorder.initStaticSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
