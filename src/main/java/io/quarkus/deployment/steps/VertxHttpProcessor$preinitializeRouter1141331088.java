/*
 * Creates the main HTTP router from the Vert.x supplier under "proxykey52" and publishes it as
 * "proxykey58". It then builds a Mutiny router from that router and publishes it as "proxykey59".
 * The route, finalize and runtime synthetic-bean tasks all consume these two keys, so this task
 * has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        Object vertx = startupContext.getValue("proxykey52");
        RuntimeValue router = recorder.initializeRouter(((Supplier) vertx));
        startupContext.putValue("proxykey58", router);
        // The router is read back by the key just stored instead of using the local variable, so
        // the putValue above must happen first.
        Object storedRouter = startupContext.getValue("proxykey58");
        // The Mutiny router is built from the router stored under "proxykey58", so both keys refer
        // to routers derived from the same instance.
        RuntimeValue mutinyRouter = recorder.createMutinyRouter(((RuntimeValue) storedRouter));
        startupContext.putValue("proxykey59", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
