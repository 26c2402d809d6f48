/*
 * Unit tests of domain entity behaviour that need no container or database. They cover
 * EmployeeAvailability's duration, validity and time-zone conversion, building an availability
 * from a view, Employee's short id, and the equality rules shared by the entities. NINE is a fixed
 * UTC instant, so zone conversions give predictable offsets.
 */
package org.bravotia.employeerostering.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Set;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.junit.jupiter.api.Test;

class EntityBehaviourTest {

    /**
     * 9:00 UTC on a day when Brussels is still on standard time, UTC+1.
     */
    private static final OffsetDateTime NINE = OffsetDateTime.of(2026, 3, 2, 9, 0, 0, 0, ZoneOffset.UTC);

    @Test
    void durationAndValidityFollowTheTimeRange() {
        Employee employee = new Employee(1, "Amy Brown", null, Set.of());
        EmployeeAvailability day = new EmployeeAvailability(1, employee, NINE, NINE.plusHours(8));
        // The duration is end minus start, 8 hours, and a positive range counts as valid.
        assertEquals(Duration.ofHours(8), day.getDuration());
        assertTrue(day.isValid());

        // An end half an hour before the start gives a duration of -30 minutes; both that and a
        // zero-length range are invalid.
        EmployeeAvailability reversed = new EmployeeAvailability(1, employee, NINE, NINE.minusMinutes(30));
        assertEquals(Duration.ofMinutes(-30), reversed.getDuration());
        assertFalse(reversed.isValid());
        assertFalse(new EmployeeAvailability(1, employee, NINE, NINE).isValid());
    }

    @Test
    void inTimeZoneKeepsTheInstantsAndShowsTheZoneOffsets() {
        EmployeeAvailability availability = new EmployeeAvailability(1, null, NINE, NINE.plusHours(2));
        availability.setId(5L);
        availability.setState(EmployeeAvailabilityState.DESIRED);

        // 9:00 UTC becomes 10:00 at +01:00, the same instant with a new offset, and the copy keeps
        // its state and id, so it equals the original.
        EmployeeAvailability inBrussels = availability.inTimeZone(ZoneId.of("Europe/Brussels"));
        assertEquals(OffsetDateTime.of(2026, 3, 2, 10, 0, 0, 0, ZoneOffset.ofHours(1)), inBrussels.getStartDateTime());
        assertTrue(inBrussels.getEndDateTime().isEqual(availability.getEndDateTime()));
        assertEquals(EmployeeAvailabilityState.DESIRED, inBrussels.getState());
        assertEquals(availability, inBrussels);

        // Four months later Brussels is on summer time, so the offset becomes +02:00: the zone's
        // rules are applied to each instant, not one fixed offset.
        EmployeeAvailability inSummer = new EmployeeAvailability(1, null, NINE.plusMonths(4), NINE.plusMonths(4).plusHours(1))
                .inTimeZone(ZoneId.of("Europe/Brussels"));
        assertEquals(ZoneOffset.ofHours(2), inSummer.getStartDateTime().getOffset());
    }

    @Test
    void aViewIsReadInTheGivenZone() {
        Employee employee = new Employee(2, "Bo", null, Set.of());
        EmployeeAvailabilityView view = new EmployeeAvailabilityView(2, LocalDateTime.of(2026, 7, 1, 8, 0),
                LocalDateTime.of(2026, 7, 1, 12, 0), EmployeeAvailabilityState.UNAVAILABLE);

        // The view's local times are read in New York, at UTC-4 in July, so 08:00 to 12:00 local
        // gives a 4-hour range starting at 08:00-04:00.
        EmployeeAvailability availability = new EmployeeAvailability(ZoneId.of("America/New_York"), view, employee);
        assertEquals(OffsetDateTime.of(2026, 7, 1, 8, 0, 0, 0, ZoneOffset.ofHours(-4)), availability.getStartDateTime());
        assertEquals(Duration.ofHours(4), availability.getDuration());
        assertEquals(EmployeeAvailabilityState.UNAVAILABLE, availability.getState());
        assertEquals(2, availability.getTenantId());
        assertEquals(employee, availability.getEmployee());
        // A ZoneOffset is also a ZoneId and gives its fixed offset.
        assertEquals(ZoneOffset.UTC, new EmployeeAvailability(ZoneOffset.UTC, view, employee).getStartDateTime().getOffset());
    }

    @Test
    void theShortIdIsMadeOfTheInitials() {
        // "Amy Brown" gives AB; for " john de Smet " the surrounding spaces are ignored and the
        // lowercase initials are upper-cased, giving JDS.
        assertEquals("AB", new Employee(1, "Amy Brown", null, Set.of()).getShortId());
        assertEquals("JDS", new Employee(1, " john de Smet ", null, Set.of()).getShortId());
        // A short id given to the six-argument constructor, here X, is used in place of the
        // initials.
        assertEquals("X", new Employee(1, "Amy", null, Set.of(), "X", "#fff").getShortId());
    }

    @Test
    void entitiesAreEqualByClassAndId() {
        Skill skill = new Skill(1, "Welding");
        Skill same = new Skill(1, "Welding");
        // Without ids, two skills with the same fields are not equal.
        assertNotEquals(skill, same);
        int hashBeforePersist = skill.hashCode();
        skill.setId(3L);
        // hashCode does not change when the id is set, so an entity put in a hash set before
        // persisting can still be found after it.
        assertEquals(hashBeforePersist, skill.hashCode());
        same.setId(3L);
        assertEquals(skill, same);
        assertEquals(skill.hashCode(), same.hashCode());
        Spot spot = new Spot(1, "Welding", Set.of(skill));
        spot.setId(3L);
        // A Spot with the same id is not equal to the Skill, because the class is compared as
        // well.
        assertNotEquals(skill, spot);
    }
}
