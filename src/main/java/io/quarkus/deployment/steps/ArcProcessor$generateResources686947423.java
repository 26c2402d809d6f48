/*
 * Gets the ArC container from the recorder, passing it the ShutdownContext already held in the
 * startup context, and stores the container as "proxykey159". It then collects the listener
 * objects that earlier steps stored under "proxykey147" and "proxykey149". It passes them with the
 * container to initBeanContainer and stores the result as "proxykey161". Because the catch takes
 * Exception, both checked and unchecked failures are rethrown wrapped in IllegalStateException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources686947423 implements StartupTask{

    public ArcProcessor$generateResources686947423() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder arcRecorder0 = new ArcRecorder();
        try {
        io.quarkus.arc.ArcContainer arcContainer = arcRecorder0.getContainer((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey159", arcContainer);
        // Capacity 2 fits the two listeners added below, and their order here is the order passed
        // to initBeanContainer.
        ArrayList listeners = new ArrayList(2);
        Object validatorListener = context.getValue("proxykey147");
        listeners.add(validatorListener);
        Object hibernateOrmListener = context.getValue("proxykey149");
        listeners.add(hibernateOrmListener);
        // The cast to a typed List is unchecked, so the elements are not verified as
        // BeanContainerListener at this point.
        Object beanContainer = arcRecorder0.initBeanContainer((io.quarkus.arc.ArcContainer)context.getValue("proxykey159"), (java.util.List<io.quarkus.arc.runtime.BeanContainerListener>) listeners);
        context.putValue("proxykey161", beanContainer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
