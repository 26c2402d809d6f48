package org.bravotia.employeerostering.domain.common;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;

import org.hibernate.proxy.HibernateProxyHelper;

/**
 * Identity, optimistic-locking version and tenant of every entity.
 */
@MappedSuperclass
public abstract class AbstractPersistable {

    @Id
    @GeneratedValue
    private Long id;

    @Version
    private Long version;

    @NotNull
    private Integer tenantId;

    protected AbstractPersistable() {
    }

    protected AbstractPersistable(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Two entities are equal when they are of the same entity class and have the same id. The
     * other side may be an uninitialised proxy: its class is read without loading it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbstractPersistable)) {
            return false;
        }
        AbstractPersistable other = (AbstractPersistable) o;
        return id != null && id.equals(other.getId())
                && HibernateProxyHelper.getClassWithoutInitializingProxy(this) == HibernateProxyHelper.getClassWithoutInitializingProxy(other);
    }

    /**
     * The hash of the entity class: it stays the same when the id is assigned, so an entity can be
     * put in a hash set before it is persisted.
     */
    @Override
    public int hashCode() {
        return HibernateProxyHelper.getClassWithoutInitializingProxy(this).hashCode();
    }

    @Override
    public String toString() {
        return HibernateProxyHelper.getClassWithoutInitializingProxy(this).getSimpleName() + "-" + id;
    }
}
