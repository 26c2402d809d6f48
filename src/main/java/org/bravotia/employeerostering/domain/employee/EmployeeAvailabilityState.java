/*
 * Three states an availability can carry, persisted by constant name.
 */
package org.bravotia.employeerostering.domain.employee;

public enum EmployeeAvailabilityState {
    DESIRED,
    UNDESIRED,
    UNAVAILABLE
}
