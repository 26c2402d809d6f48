/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It uses the Vert.x supplier from
 * "proxykey52", the runtime shutdown context and the I/O thread supplier from "proxykey25". It
 * adds no routes and only passes existing context values and configuration to the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        // The list is empty, so no websocket sub-protocols are passed to the server.
        ArrayList websocketSubProtocols = new ArrayList();
        Object vertx = startupContext.getValue("proxykey52");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object ioThreads = startupContext.getValue("proxykey25");
        try {
            // The three booleans (false, true, false) are positional flags to startServer. Their
            // types match, so swapping them would compile and silently change what the recorder is
            // told.
            recorder.startServer(((Supplier) vertx), ((ShutdownContext) shutdownContext), launchMode, false, true, ((Supplier) ioThreads), ((List) websocketSubProtocols), false);
        } catch (IOException e) {
            // deploy declares no checked exceptions, so the IOException is rethrown as
            // UncheckedIOException. A failure to start the server therefore propagates out of
            // startup as a runtime exception.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
