/*
 * Configures the Narayana transaction manager at startup. It first registers shutdown handling
 * with the shared shutdown context, then loads Narayana's default properties and turns off the
 * transaction status manager. Node name, default timeout and the remaining settings all come last,
 * from the single TransactionManagerConfiguration object in Config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import com.arjuna.common.util.propertyservice.PropertiesFactory;

public class NarayanaJtaProcessor$build75739834 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        NarayanaJtaRecorder recorder = new NarayanaJtaRecorder();
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Needs the shutdown context that an earlier step stored under its class name; the cast
        // fails with ClassCastException if that value has another type.
        recorder.handleShutdown(((ShutdownContext) shutdownContext));
        // Narayana's own defaults, from its properties file.
        recorder.setDefaultProperties(PropertiesFactory.getDefaultProperties());
        recorder.disableTransactionStatusManager();
        TransactionManagerConfiguration transactionManagerConfiguration = Config.TransactionManagerConfiguration;
        recorder.setNodeName(transactionManagerConfiguration);
        recorder.setDefaultTimeout(transactionManagerConfiguration);
        recorder.setConfig(transactionManagerConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
