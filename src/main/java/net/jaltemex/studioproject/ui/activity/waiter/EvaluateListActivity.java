package net.jaltemex.studioproject.ui.activity.waiter;

import net.jaltemex.studioproject.common.BaseGraph;

public class EvaluateListActivity extends BaseGraph {
}
