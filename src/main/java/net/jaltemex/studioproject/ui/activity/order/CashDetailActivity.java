package net.jaltemex.studioproject.ui.activity.order;

import net.jaltemex.studioproject.common.BaseGraph;

public class CashDetailActivity extends BaseGraph {
}
