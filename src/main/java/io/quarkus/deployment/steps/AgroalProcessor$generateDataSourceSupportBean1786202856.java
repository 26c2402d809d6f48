/*
 * Describes the data sources in a DataSourceSupport object and hands it to the recorder, which
 * wraps it in a supplier. That supplier is stored in the startup context under "proxykey36".
 * Exactly one entry is registered: an H2 data source named "<default>" with the org.h2.Driver
 * class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask{

    public AgroalProcessor$generateDataSourceSupportBean1786202856() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        AgroalRecorder agroalRecorder0 = new AgroalRecorder();
        io.quarkus.agroal.runtime.DataSourceSupport dataSourceSupport0 = new io.quarkus.agroal.runtime.DataSourceSupport();
        // Both flags are set explicitly to false.
        dataSourceSupport0.disableSslSupport = false;
        dataSourceSupport0.mpMetricsPresent = false;
        HashMap dataSourceEntries = new HashMap();
        // The entry pairs a data-source name with its resolved kind and driver class, and
        // isDefault marks it as the default source.
        io.quarkus.agroal.runtime.DataSourceSupport.Entry entry0 = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
        entry0.dataSourceName = "<default>";
        entry0.resolvedDbKind = "h2";
        entry0.resolvedDriverClass = "org.h2.Driver";
        entry0.isDefault = true;
        // The map key repeats entry0.dataSourceName, so a lookup by name finds this entry.
        dataSourceEntries.put("<default>",entry0);
        dataSourceSupport0.entries = dataSourceEntries;
        java.util.function.Supplier dataSourceSupportSupplier = agroalRecorder0.dataSourceSupportSupplier(dataSourceSupport0);
        context.putValue("proxykey36", dataSourceSupportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
