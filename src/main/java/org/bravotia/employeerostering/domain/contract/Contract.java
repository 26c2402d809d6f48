/*
 * Persisted entity with no fields of its own beyond what AbstractPersistable supplies.
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class Contract extends AbstractPersistable {

    public Contract() {
    }
}
