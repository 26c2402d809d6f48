/*
 * Persisted entity declaring no fields; everything it holds comes from AbstractPersistable.
 */
package org.bravotia.employeerostering.domain.rotation;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class TimeBucket extends AbstractPersistable {

    public TimeBucket() {
    }
}
