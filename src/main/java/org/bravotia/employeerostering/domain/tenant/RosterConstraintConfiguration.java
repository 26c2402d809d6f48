/*
 * Persisted entity with an empty body; its id, version and tenant id come from
 * AbstractPersistable.
 */
package org.bravotia.employeerostering.domain.tenant;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class RosterConstraintConfiguration extends AbstractPersistable {

    public RosterConstraintConfiguration() {
    }
}
