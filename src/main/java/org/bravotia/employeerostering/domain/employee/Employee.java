/*
 * Persisted employee holding a required name, a lazily loaded Contract, a many-to-many set of
 * Skill entities, a short id and a color. The four-argument constructor derives the short id from
 * the name and leaves the color null, then delegates to the full constructor. Getters and setters
 * read and replace each field directly, and toString prints only the name.
 */
package org.bravotia.employeerostering.domain.employee;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotBlank;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.skill.Skill;

@Entity
public class Employee extends AbstractPersistable {

    @NotBlank
    private String name;

    @ManyToOne(fetch = FetchType.LAZY)
    private Contract contract;

    @ManyToMany
    private Set<Skill> skillProficiencySet;

    private String shortId;

    private String color;

    public Employee() {
    }

    public Employee(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet, String shortId, String color) {
        super(tenantId);
        this.name = name;
        this.contract = contract;
        // The caller's set is stored as is rather than copied, so later changes to it show through
        // getSkillProficiencySet.
        this.skillProficiencySet = skillProficiencySet;
        this.shortId = shortId;
        this.color = color;
    }

    /**
     * The short id is made of the initials of the name, for example "AB" for "Amy Brown".
     */
    public Employee(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet) {
        // The name is trimmed and split on runs of whitespace, and each word contributes its first
        // letter upper-cased: " north  east gate " yields "NEG". A null name throws
        // NullPointerException, and a blank name fails too, because splitting the empty string
        // gives one empty word whose substring(0, 1) throws.
        this(tenantId, name, contract, skillProficiencySet,
                Stream.of(name.trim().split("\\s+")).map(word -> word.substring(0, 1).toUpperCase()).collect(Collectors.joining()),
                null);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Set<Skill> getSkillProficiencySet() {
        return skillProficiencySet;
    }

    public void setSkillProficiencySet(Set<Skill> skillProficiencySet) {
        this.skillProficiencySet = skillProficiencySet;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return name;
    }
}
