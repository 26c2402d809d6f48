/*
 * Checks that the CDI container of the running application serves the beans registered in
 * ArcRecorder's supplier map. The bean helper starts the application through
 * RunningApplication.port() before it asks Arc.container() for an instance, so lookups always find
 * a live container. Each bean is looked up by type plus any qualifier literals, and assertServed
 * compares it with a fresh call to the matching supplier. Other tests run a task on the managed
 * executor and show that beans sharing a type can be reached only through their qualifier.
 */
package io.quarkus.arc.setup;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Annotation;

import javax.enterprise.util.AnnotationLiteral;
import javax.servlet.ServletContext;
import javax.sql.DataSource;

import org.eclipse.microprofile.openapi.OASFilter;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.netty.channel.EventLoopGroup;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runner.RunningApplication;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import solver.SolverConfig;
import solver.SolverManagerConfig;

class BeansTest {

    /**
     * Resolves one instance by type and qualifiers; CDI's Instance.get() throws when no bean or
     * more than one bean matches, so callers pass a qualifier whenever a type has several beans.
     */
    private static Object bean(Class<?> type, Annotation... qualifiers) {
        // Starts the application on first use, so the container has been set up before the lookup.
        RunningApplication.port();
        return Arc.container().instance(type, qualifiers).get();
    }

    /**
     * The container serves, for the type, the value that the supplier registered under the id
     * gives: the same object, or one of the same class where the supplier makes a new one.
     */
    private static void assertServed(String id, Class<?> type, Annotation... qualifiers) {
        Object bean = bean(type, qualifiers);
        // Calls the supplier again, so a supplier that builds a new object on each call fails the
        // identity check; the class comparison then decides, and two separate objects of the same
        // class pass.
        Object supplied = ArcRecorder.supplierMap.get(id).get();
        // Without a security scheme the OpenAPI filter supplier gives null, and so does the bean.
        assertTrue(supplied == bean || type.isInstance(bean) && supplied.getClass() == bean.getClass(), id);
    }

    @Test
    void everyRegisteredBeanIsServedForItsType() {
        // Each id is the supplier map key as it stands, a type name plus a suffix; an id absent
        // from the map makes get(id) return null and the call fail.
        assertServed("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", ServletContext.class);
        assertServed("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", SessionFactory.class);
        assertServed("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", JPAConfigSupport.class);
        assertServed("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", Session.class);
        assertServed("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", DataSourceSupport.class);
        assertServed("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", ResteasyConfigSupport.class);
        // Both EventLoopGroup beans share the type, so each lookup names its qualifier literal to
        // pick one.
        assertServed("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE);
        assertServed("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE);
        assertServed("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", Vertx.class);
        // The Mutiny Router and the core Router are separate beans of different classes, so each
        // is checked on its own.
        assertServed("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", io.vertx.mutiny.ext.web.Router.class);
        assertServed("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", Router.class);
        assertServed("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", OASFilter.class);
        assertServed("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", SmallRyeManagedExecutor.class);
        assertServed("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", BasicAuthenticationMechanism.class);
        assertServed("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", AgroalDataSource.class);
        // The AgroalDataSource bean is the same object that is resolved for the plain
        // javax.sql.DataSource type.
        assertSame(bean(AgroalDataSource.class), bean(DataSource.class));
        assertServed("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", SolverConfig.class);
        assertServed("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", SolverManagerConfig.class);
    }

    @Test
    void managedExecutorRunsATask() throws Exception {
        // supplyAsync runs 6 * 7 on the executor, and get() blocks until the future completes with
        // 42.
        assertEquals(42, ((SmallRyeManagedExecutor) bean(SmallRyeManagedExecutor.class)).supplyAsync(() -> 6 * 7).get());
    }

    @Test
    void qualifiersTellBeansOfOneTypeApart() {
        assertNotSame(bean(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE), bean(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE));
        // Without a qualifier the EventLoopGroup lookup is not available, so code that needs a
        // group must name which one.
        assertFalse(Arc.container().instance(EventLoopGroup.class).isAvailable());
        // The arguments that RunningApplication.port() passed to start are served as a String[]
        // bean qualified with @CommandLineArguments; the anonymous AnnotationLiteral subclass
        // supplies that qualifier.
        assertArrayEquals(new String[] { "--tenant", "1" }, (String[]) bean(String[].class, new AnnotationLiteral<CommandLineArguments>() {
        }));
        // As with the event loop groups, the bare String[] type resolves to nothing without the
        // qualifier.
        assertFalse(Arc.container().instance(String[].class).isAvailable());
    }
}
