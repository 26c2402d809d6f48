/*
 * Persisted entity that adds no fields or methods to AbstractPersistable's own.
 */
package org.bravotia.employeerostering.domain.shift;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class Shift extends AbstractPersistable {

    public Shift() {
    }
}
