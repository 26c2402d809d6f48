/*
 * Persisted span during which an employee has an availability state, stored as two offset
 * date-times. It is built either from explicit offsets or from an EmployeeAvailabilityView whose
 * local date-times are placed in a caller-given zone. inTimeZone returns a copy re-expressed in
 * another zone, while getDuration and isValid compare the two date-times as instants.
 */
package org.bravotia.employeerostering.domain.employee;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;

@Entity
public class EmployeeAvailability extends AbstractPersistable {

    @NotNull
    @ManyToOne(fetch = FetchType.LAZY)
    private Employee employee;

    @NotNull
    private OffsetDateTime startDateTime;

    @NotNull
    private OffsetDateTime endDateTime;

    /**
     * Stored as the constant name, so renaming a constant in EmployeeAvailabilityState leaves
     * stored values that no longer match, while reordering constants does not; the four-argument
     * constructor leaves it null.
     */
    @Enumerated(EnumType.STRING)
    private EmployeeAvailabilityState state;

    public EmployeeAvailability() {
    }

    public EmployeeAvailability(Integer tenantId, Employee employee, OffsetDateTime startDateTime, OffsetDateTime endDateTime) {
        super(tenantId);
        this.employee = employee;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    /**
     * Builds the availability that a view describes, reading its local date-times in the given zone.
     */
    public EmployeeAvailability(ZoneId zoneId, EmployeeAvailabilityView view, Employee employee) {
        this(view.getTenantId(), employee, atZone(view.getStartDateTime(), zoneId), atZone(view.getEndDateTime(), zoneId));
        this.state = view.getState();
    }

    private static OffsetDateTime atZone(LocalDateTime dateTime, ZoneId zoneId) {
        // A local time inside a daylight-saving gap is moved forward by the gap's length, and in
        // an overlap the earlier offset is used.
        return dateTime.atZone(zoneId).toOffsetDateTime();
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public OffsetDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(OffsetDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public OffsetDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(OffsetDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public EmployeeAvailabilityState getState() {
        return state;
    }

    public void setState(EmployeeAvailabilityState state) {
        this.state = state;
    }

    public Duration getDuration() {
        return Duration.between(startDateTime, endDateTime);
    }

    /**
     * An availability is valid when it ends after it starts.
     */
    public boolean isValid() {
        // Compares instants, not local fields, so 09:00+01:00 to 08:30Z is valid with a 30-minute
        // duration; equal instants count as invalid, and getDuration turns negative when the end
        // precedes the start.
        return startDateTime.isBefore(endDateTime);
    }

    /**
     * The same availability, with its date-times shown at the offsets of the given zone.
     */
    public EmployeeAvailability inTimeZone(ZoneId zoneId) {
        // atZoneSameInstant keeps the instant and changes only the offset: 10:00Z in a zone at
        // +02:00 becomes 12:00+02:00. The employee reference is shared, not copied.
        EmployeeAvailability availability = new EmployeeAvailability(getTenantId(), employee,
                startDateTime.atZoneSameInstant(zoneId).toOffsetDateTime(), endDateTime.atZoneSameInstant(zoneId).toOffsetDateTime());
        // The constructor sets only tenant, employee and times, so id, version and state are
        // copied here to give the copy the same identity and state.
        availability.setId(getId());
        availability.setVersion(getVersion());
        availability.setState(state);
        return availability;
    }

    @Override
    public String toString() {
        return super.toString() + " " + startDateTime + "/" + endDateTime;
    }
}
