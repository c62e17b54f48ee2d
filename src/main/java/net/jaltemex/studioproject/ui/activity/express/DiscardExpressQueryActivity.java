package net.jaltemex.studioproject.ui.activity.express;

import net.jaltemex.studioproject.common.BaseGraph;

public class DiscardExpressQueryActivity extends BaseGraph {
}
