/*
 * Immutable carrier of a tenant id, local start and end date-times and a state;
 * EmployeeAvailability's view constructor reads it and places both date-times in a zone chosen by
 * the caller.
 */
package org.bravotia.employeerostering.domain.employee.view;

import java.time.LocalDateTime;

import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;

/**
 * An availability as a client sends it: local date-times, without a time zone.
 */
public class EmployeeAvailabilityView {

    /**
     * No field is checked here; a null start or end later makes EmployeeAvailability's zone
     * conversion throw NullPointerException.
     */
    private final Integer tenantId;
    private final LocalDateTime startDateTime;
    private final LocalDateTime endDateTime;
    private final EmployeeAvailabilityState state;

    public EmployeeAvailabilityView(Integer tenantId, LocalDateTime startDateTime, LocalDateTime endDateTime, EmployeeAvailabilityState state) {
        this.tenantId = tenantId;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.state = state;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }

    public EmployeeAvailabilityState getState() {
        return state;
    }
}
