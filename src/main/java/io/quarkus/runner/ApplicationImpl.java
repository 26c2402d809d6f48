/*
 * Runs two ordered lists of startup steps against one shared StartupContext: the static block sets
 * JVM-wide system properties and runs the static-init list once, and doStart reloads configuration
 * and then runs the runtime list. Steps pass values to each other only by string keys in that
 * context, so the order within each list is a contract. A step moved ahead of the one that stores
 * its key would read that key before it exists. Any failure goes through run, which closes the
 * context and rethrows.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.naming.DisabledInitialContextManager;

/**
 * The application that Quarkus.run loads by name: the static-init steps run when this class
 * loads, the runtime steps when it starts. Each step reads only values that the steps before it
 * wrote to the startup context.
 */
public class ApplicationImpl extends Application {

    /**
     * The one context shared by every step in both phases; a failed start and doStop both close
     * it.
     */
    public static final StartupContext STARTUP_CONTEXT;

    static {
        DisabledInitialContextManager.register();
        // The pre-generated proxies replace Hibernate's run-time bytecode provider.
        System.setProperty("hibernate.bytecode.provider", "none");
        // Set before any step runs, because the JDK reads java.util.logging.manager only once,
        // when LogManager is first initialised; a later setting would have no effect.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // The common ForkJoinPool reads this property when it is first created, so it must be set
        // before anything touches that pool.
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // Runs once per class load; a step that throws here makes loading this class fail.
        run(new AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new HibernateOrmProcessor$build627231927(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans560149093(),
                new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                new UndertowBuildStep$servletContextBean1962634234(),
                new SolverProcessor$registerSolverConfigBeans(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HibernateValidatorProcessor$build539888978(),
                new HibernateOrmProcessor$build1373687952(),
                new ArcProcessor$generateResources686947423(),
                new UndertowBuildStep$build955877346(),
                new SmallRyeContextPropagationProcessor$buildStatic850855720());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any runtime step runs, so every step can read the arguments.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The lambda comes first because every runtime root in Config is null until readConfig()
        // binds it. Later pairs depend on this order: createVertxThreadFactory stores proxykey21
        // before ThreadPoolSetup, ioThreadDetector stores proxykey19 before blockingOP,
        // eventLoopCount stores proxykey25 before openSocket, and cors stores proxykey27 before
        // finalizeRouter.
        run(context -> Config.readConfig(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new NarayanaJtaProcessor$build75739834(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build1776260624(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new HibernateOrmProcessor$setupPersistenceProvider1370727545(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new SmallRyeOpenApiProcessor$handler839556836(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632(),
                new VertxHttpProcessor$cors1355075351(),
                new UndertowBuildStep$boot761526869(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket1866188241());
        // Reached only when every runtime step has returned normally, since run rethrows any
        // failure.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.8.3.Final",
                "agroal, cdi, hibernate-orm, hibernate-validator, jdbc-h2, narayana-jta, servlet, smallrye-context-propagation, smallrye-openapi, swagger-ui, vertx",
                ProfileManager.getActiveProfile(), false, false);
    }

    /**
     * Runs the steps in order. When one fails, the start is reported as failed and the shutdown
     * tasks that the steps before it registered are run.
     */
    private static void run(StartupTask... steps) {
        // One try around the whole loop: the first failure stops it, so the steps after that one
        // never run.
        try {
            for (StartupTask step : steps) {
                step.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable t) {
            // Logging may not be set up yet: this prints the buffered records and the failure.
            LoggingSetupRecorder.handleFailedStart();
            ApplicationStateNotification.notifyStartupFailed(t);
            STARTUP_CONTEXT.close();
            // The original throwable is rethrown unchanged to the caller of doStart, or to class
            // loading for the static list.
            throw t;
        }
    }

    @Override
    protected void doStop() {
        // The same context the steps wrote to is closed; nothing creates a new one afterwards.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "employee-rostering";
    }
}
