/*
 * Starts runtime logging from the console, log and build-time log configuration in Config, in
 * NORMAL launch mode, with three empty lists and no extra handler or banner. The step neither
 * reads nor writes the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        // The console config reaches the recorder wrapped in a RuntimeValue, as its constructor
        // requires.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        // No extension adds handlers or formatters, and there is no banner. Until this step runs,
        // log records stay buffered.
        RuntimeValue noHandler = new RuntimeValue(Optional.empty());
        RuntimeValue noBanner = new RuntimeValue(Optional.empty());
        // valueOf needs the exact constant name; any other string throws IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false, noHandler, ((List) new ArrayList()), ((List) new ArrayList()), ((List) new ArrayList()), noBanner, launchMode);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
