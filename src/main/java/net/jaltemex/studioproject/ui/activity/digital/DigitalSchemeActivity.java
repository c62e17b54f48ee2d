package net.jaltemex.studioproject.ui.activity.digital;

import net.jaltemex.studioproject.common.BaseGraph;

public class DigitalSchemeActivity extends BaseGraph {
}
