package net.jaltemex.studioproject.ui.activity.customer;

import net.jaltemex.studioproject.common.BaseGraph;

public class CustomerMarkActivity extends BaseGraph {
}
