/*
 * Embeddable value type declaring no fields, only a no-argument constructor.
 */
package org.bravotia.employeerostering.domain.rotation;

import javax.persistence.Embeddable;

@Embeddable
public class Seat {

    public Seat() {
    }
}
