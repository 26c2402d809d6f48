/*
 * Builds a supplier for the data source named "<default>" from the runtime data-source
 * configuration and stores it in the startup context under "proxykey34", where later startup code
 * can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask{

    public AgroalProcessor$generateDataSourceBeans109901991() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // The argument array is always empty here, so deploy_0 works only from the context and the
        // recorder.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        AgroalRecorder agroalRecorder0 = new AgroalRecorder();
        java.util.function.Supplier dataSourceSupplier = agroalRecorder0.agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig);
        context.putValue("proxykey34", dataSourceSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
