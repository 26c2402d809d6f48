/*
 * Assembles the fixed list of beans handed to the container at startup, returned as one Components
 * value by getComponents. Each bean is a SingletonBean that wraps either a supplier looked up by
 * id in ArcRecorder.supplierMap or a lambda that builds the object, often by resolving other beans
 * of this same list through Arc.container(). Those lambdas run only when a bean is first created,
 * so a bean may refer to one added after it, but the container must be running and the recorder
 * suppliers registered before any bean is created. Fields that a bean class expects the container
 * to inject are set by reflection through inject.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;
import javax.servlet.ServletContext;
import javax.transaction.TransactionManager;
import javax.transaction.TransactionSynchronizationRegistry;
import javax.validation.ValidatorFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.AgroalPoolInterceptor;
import io.netty.channel.EventLoopGroup;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import solver.SolverConfig;
import solver.SolverManagerConfig;

/**
 * The beans of the application. The synthetic ones get their instances from the suppliers that
 * the SyntheticBeansProcessor steps register under the same ids; the others are the beans that
 * the recorders look up. All are singletons.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * One shared Default qualifier literal, so plain type lookups such as instance(...) match the
     * beans that carry it.
     */
    private static final Annotation DEFAULT = Default.Literal.INSTANCE;

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // Each id must match exactly the key its supplier was stored under in
        // ArcRecorder.supplierMap; the type and qualifiers decide which injection points the bean
        // satisfies.
        synthetic(beans, "org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", SolverManagerConfig.class, DEFAULT);
        synthetic(beans, "javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", ServletContext.class, DEFAULT);
        synthetic(beans, "org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", SolverConfig.class, DEFAULT);
        synthetic(beans, "org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", SessionFactory.class, DEFAULT);
        synthetic(beans, "io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", JPAConfigSupport.class, DEFAULT);
        synthetic(beans, "org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", Session.class, DEFAULT);
        synthetic(beans, "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", DataSourceSupport.class, DEFAULT);
        synthetic(beans, "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", ResteasyConfigSupport.class, DEFAULT);
        // Two EventLoopGroup beans share one type, so only their qualifiers, BossEventLoopGroup
        // here and MainEventLoopGroup below, tell them apart; neither carries Default, so an
        // unqualified lookup of EventLoopGroup matches neither.
        synthetic(beans, "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE);
        synthetic(beans, "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", Vertx.class, DEFAULT);
        // The Mutiny Router and the core Vert.x Router below are distinct types, so both can carry
        // Default without clashing.
        synthetic(beans, "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", io.vertx.mutiny.ext.web.Router.class, DEFAULT);
        synthetic(beans, "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", OASFilter.class, DEFAULT);
        synthetic(beans, "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", SmallRyeManagedExecutor.class, DEFAULT);
        synthetic(beans, "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", Router.class, DEFAULT);
        synthetic(beans, "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", BasicAuthenticationMechanism.class, DEFAULT);
        // The arguments are exposed as a String[] bean under CommandLineArguments only; the empty
        // anonymous subclass is needed because AnnotationLiteral takes its annotation type from
        // the subclass's type argument.
        synthetic(beans, "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", String[].class, new AnnotationLiteral<CommandLineArguments>() {
        });
        synthetic(beans, "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE);
        synthetic(beans, "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", AgroalDataSource.class, DEFAULT);

        // DataSources is built from four static config objects, three beans resolved when the
        // supplier runs, and a lookup handle covering every AgroalPoolInterceptor bean, since Any
        // matches beans whatever their other qualifiers.
        beans.add(new SingletonBean(DataSources.class, null, () -> new DataSources(Config.DataSourcesBuildTimeConfig,
                Config.DataSourcesRuntimeConfig, Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                instance(TransactionManager.class), instance(TransactionSynchronizationRegistry.class), instance(DataSourceSupport.class),
                Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE)), DEFAULT));
        beans.add(new SingletonBean(JPAConfig.class, null, () -> new JPAConfig(instance(JPAConfigSupport.class)), DEFAULT));
        // The supplier, not the container, creates this object, so the container's bean manager
        // has to be put into the beanManager field by reflection.
        beans.add(new SingletonBean(QuarkusArcBeanContainer.class, null,
                () -> inject(new QuarkusArcBeanContainer(), "beanManager", Arc.container().beanManager()), DEFAULT));
        // The only bean with a name: its identifier becomes
        // javax.validation.ValidatorFactory_quarkus-hibernate-validator-factory, and the Named
        // qualifier lets it be found by that name as well as by type.
        beans.add(new SingletonBean(ValidatorFactory.class, "quarkus-hibernate-validator-factory", () -> new ValidatorProvider().factory(),
                DEFAULT, NamedLiteral.of("quarkus-hibernate-validator-factory")));
        // The OASFilter comes from the synthetic bean registered above; the configuration is the
        // MicroProfile config of the current class loader.
        beans.add(new SingletonBean(OpenApiDocumentService.class, null,
                () -> new OpenApiDocumentService(instance(OASFilter.class), ConfigProvider.getConfig()), DEFAULT));
        beans.add(new SingletonBean(CurrentVertxRequest.class, null, CurrentVertxRequest::new, DEFAULT));
        beans.add(new SingletonBean(SmallRyeThreadContext.class, null,
                () -> new SmallRyeContextPropagationProvider().getAllThreadContext(), DEFAULT));
        // Taken from Narayana's static accessor rather than constructed; DataSources above
        // resolves it through instance().
        beans.add(new SingletonBean(TransactionManager.class, null, com.arjuna.ats.jta.TransactionManager::transactionManager, DEFAULT));
        beans.add(new SingletonBean(TransactionSynchronizationRegistry.class, null,
                () -> new NarayanaJtaProducers().transactionSynchronizationRegistry(), DEFAULT));
        // inject returns its argument, so the calls nest: jpaConfig is set first, then
        // requestScopedSession receives a selection handle rather than a holder instance.
        beans.add(new SingletonBean(TransactionSessions.class, null, () -> inject(inject(new TransactionSessions(), "jpaConfig",
                instance(JPAConfig.class)), "requestScopedSession", Arc.container().select(RequestScopedSessionHolder.class)), DEFAULT));
        // Only the bean list is filled; the remaining arguments are empty collections.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), new HashMap<>());
    }

    /** A bean whose instance is what the supplier registered under its id gives. */
    private static void synthetic(List<InjectableBean<?>> beans, String id, Class<?> type, Annotation... qualifiers) {
        // The map is read inside the lambda, so the supplier only has to be registered by the time
        // the bean is first created; the id is passed as the identifier instead of the class name.
        beans.add(new SingletonBean(id, type, null, () -> ArcRecorder.supplierMap.get(id).get(), qualifiers));
    }

    /**
     * Resolves the Default bean of the type from the running container; called only inside bean
     * suppliers, which run after the container is up.
     */
    private static <T> T instance(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /** Sets a field that the bean class leaves to injection. */
    private static <T> T inject(T bean, String fieldName, Object value) {
        try {
            // getDeclaredField searches only the runtime class itself, so a field inherited from a
            // superclass is not found and ends in the IllegalStateException below.
            Field field = bean.getClass().getDeclaredField(fieldName);
            // Lets set write a private or otherwise inaccessible field.
            field.setAccessible(true);
            field.set(bean, value);
            return bean;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException land here, turned unchecked because
            // the Supplier lambdas that call inject cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A singleton bean of a type, all its supertypes and the given qualifiers (and {@link Any}),
     * created once by its supplier.
     */
    static final class SingletonBean implements InjectableBean<Object> {

        private final String identifier;
        private final Class<?> beanClass;
        private final String name;
        private final Supplier<?> creator;
        /**
         * Insertion-ordered, so the bean class comes first, then its supertypes in the order
         * addTypes walks them.
         */
        private final Set<Type> types = new LinkedHashSet<>();
        private final Set<Annotation> qualifiers = new LinkedHashSet<>();

        SingletonBean(Class<?> beanClass, String name, Supplier<?> creator, Annotation... qualifiers) {
            // Example: DataSources with a null name gets the identifier
            // io.quarkus.agroal.runtime.DataSources; a non-null name is appended after an
            // underscore.
            this(beanClass.getName() + (name == null ? "" : "_" + name), beanClass, name, creator, qualifiers);
        }

        SingletonBean(String identifier, Class<?> beanClass, String name, Supplier<?> creator, Annotation... qualifiers) {
            this.identifier = identifier;
            this.beanClass = beanClass;
            this.name = name;
            this.creator = creator;
            addTypes(beanClass);
            // Interfaces have no superclass, so for an interface bean such as TransactionManager
            // the walk never reaches Object and this line adds it; for a class it is already
            // present.
            types.add(Object.class);
            Collections.addAll(this.qualifiers, qualifiers);
            // Added after the given qualifiers; the set keeps a single copy if a caller already
            // passed Any.
            this.qualifiers.add(Any.Literal.INSTANCE);
        }

        private void addTypes(Class<?> type) {
            // A false result from types.add stops the walk at a type already seen, so an interface
            // reachable by several paths is visited once. Example for String[]: String[] is added,
            // then its superclass Object, whose superclass is null, then Cloneable and
            // Serializable, giving {String[], Object, Cloneable, Serializable}.
            if (type != null && types.add(type)) {
                addTypes(type.getSuperclass());
                for (Class<?> implemented : type.getInterfaces()) {
                    addTypes(implemented);
                }
            }
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            // Matches the Singleton context that get uses.
            return Singleton.class;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object create(CreationalContext<Object> creationalContext) {
            // Runs the supplier on every call; sharing one instance relies on callers going
            // through get.
            return creator.get();
        }

        @Override
        public Object get(CreationalContext<Object> creationalContext) {
            // The Singleton context returns the instance it already holds for this bean or has one
            // made through create.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
