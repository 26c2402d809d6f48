/*
 * Completes router setup in three steps. It creates the graceful shutdown handler, mounts the
 * framework router on the main router at "/q/", and calls finalizeRouter with the bean container,
 * a handler consumer, one filter, Vert.x, both routers, the executor and the shutdown
 * configuration. It reads values published by the pre-initialise, initialise, Vert.x core and
 * thread-pool tasks ("proxykey58", "proxykey180", "proxykey52", "proxykey45"). It also reads
 * "proxykey161", "proxykey178" and "proxykey27". All of these must be present before it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        // The handler is stored under "proxykey182" and read back just before finalizeRouter, so
        // this putValue must stay ahead of that lookup.
        Object gracefulShutdownHandler = recorder.createGracefulShutdownHandler();
        startupContext.putValue("proxykey182", gracefulShutdownHandler);
        Object mainRouter = startupContext.getValue("proxykey58");
        Object frameworkRouter = startupContext.getValue("proxykey180");
        // The framework router under "proxykey180" carries the OpenAPI routes added by the
        // initialising task. It is mounted onto the main router from "proxykey58" using the "/q/"
        // prefix.
        recorder.mountFrameworkRouter(((RuntimeValue) mainRouter), ((RuntimeValue) frameworkRouter), "/q/");
        // The consumer wraps the handler read from "proxykey178" and is passed to finalizeRouter
        // as a Consumer.
        HandlerConsumer handlerConsumer = new HandlerConsumer();
        Object consumedHandler = startupContext.getValue("proxykey178");
        handlerConsumer.setHandler(((Handler) consumedHandler));
        ArrayList filters = new ArrayList(1);
        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        Object filterHandler = startupContext.getValue("proxykey27");
        filter.setHandler(((Handler) filterHandler));
        // This is the only filter in the list, and it has priority 300. The list capacity of 1
        // matches it.
        filter.setPriority(300);
        filters.add(filter);
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional emptyOptional = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object beanContainer = startupContext.getValue("proxykey161");
        Object vertx = startupContext.getValue("proxykey52");
        Object router = startupContext.getValue("proxykey58");
        Object mutinyRouter = startupContext.getValue("proxykey59");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // This re-reads the graceful shutdown handler stored above. It is cast to
        // GracefulShutdownFilter in the call below.
        Object gracefulShutdownFilter = startupContext.getValue("proxykey182");
        Object executor = startupContext.getValue("proxykey45");
        // The literal "/", false and null are passed by position, so their meaning comes from the
        // order of finalizeRouter's parameters. Several arguments share types, so reordering them
        // would still compile but would pass the wrong values. Each raw Object is cast at this
        // call, and a stored value of another type fails with ClassCastException.
        recorder.finalizeRouter(((BeanContainer) beanContainer), ((Consumer) handlerConsumer), ((List) filters), ((Supplier) vertx), liveReloadConfig, emptyOptional, ((RuntimeValue) router), ((RuntimeValue) mutinyRouter), "/", launchMode, false, null, ((GracefulShutdownFilter) gracefulShutdownFilter), shutdownConfig, ((Executor) executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
