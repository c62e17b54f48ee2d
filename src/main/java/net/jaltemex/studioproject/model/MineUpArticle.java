/*
 * Maps one row of the MineUpArticle table through ORMLite annotations, pairing an order id with a
 * creation time. Instances come either from the library through the no-arg constructor or from
 * code calling the two-argument constructor, and the class offers no setters.
 */
package net.jaltemex.studioproject.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "MineUpArticle")
public class MineUpArticle {
    /**
     * orderId is the table's id column, so two objects with the same orderId refer to the same
     * row.
     */
    @DatabaseField(id = true)
    private Long orderId;
    @DatabaseField
    private Long createTime;

    public Long getOrderId() {
        return orderId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public MineUpArticle() {
        // All persisted classes must define a no-arg constructor with at least package visibility
    }

    public MineUpArticle(Long orderId, Long createTime) {
        this.orderId = orderId;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "MineUpArticle{" +
                "orderId=" + orderId +
                ", createTime=" + createTime +
                '}';
    }
}
