/*
 * Persisted entity with no fields of its own; all state comes from AbstractPersistable.
 */
package org.bravotia.employeerostering.domain.roster;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class RosterState extends AbstractPersistable {

    public RosterState() {
    }
}
