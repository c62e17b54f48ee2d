package net.jaltemex.studioproject.ui.activity.performance;

import net.jaltemex.studioproject.common.BaseGraph;

public class PerformanceActivity extends BaseGraph {
}
