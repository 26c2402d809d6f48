/*
 * Builds the Hibernate Validator factory from a fixed set of constrained classes and built-in
 * constraint names, then publishes the listener that initializeValidatorFactory returns under
 * proxykey147. The shutdown context and two configuration objects from Config are passed along, so
 * the shutdown context must already be stored when this step runs. The sets are filled by hand and
 * passed through raw casts to fit the recorder's parameters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        // The classes that carry constraints or inherit them, and the built-in constraints they use.
        HashSet classesToBeValidated = new HashSet();
        // Each class is named by its class literal, so all eleven must be loadable when deploy_0
        // runs, or a NoClassDefFoundError ends the step.
        classesToBeValidated.add(org.bravotia.employeerostering.domain.common.AbstractPersistable.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.contract.Contract.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.employee.Employee.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.employee.EmployeeAvailability.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.roster.RosterState.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.rotation.TimeBucket.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.shift.Shift.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.skill.Skill.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.spot.Spot.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.class);
        classesToBeValidated.add(org.bravotia.employeerostering.domain.tenant.Tenant.class);
        // Built-in constraints are passed by fully qualified annotation name, not as classes.
        HashSet detectedBuiltinConstraints = new HashSet();
        detectedBuiltinConstraints.add("javax.validation.constraints.NotNull");
        detectedBuiltinConstraints.add("javax.validation.constraints.NotBlank");
        // Unlike the proxy keys, the shutdown context is stored under its interface's class name.
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LocalesBuildTimeConfig localesBuildTimeConfig = Config.LocalesBuildTimeConfig;
        HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = Config.HibernateValidatorBuildTimeConfig;
        // No validation.xml is present, and JPA is on the class path. ArcProcessor.generateResources
        // reads the listener from proxykey147.
        Object listener = recorder.initializeValidatorFactory(((Set) classesToBeValidated), ((Set) detectedBuiltinConstraints), false, true, ((ShutdownContext) shutdownContext), localesBuildTimeConfig, hibernateValidatorBuildTimeConfig);
        // Any step that reads proxykey147 has to be ordered after this one.
        startupContext.putValue("proxykey147", listener);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
