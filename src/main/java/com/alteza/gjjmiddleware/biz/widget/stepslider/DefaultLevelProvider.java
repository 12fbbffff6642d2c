/*
 * Supplies slider step positions from an integer array resource on a fixed 0–100 scale, snaps a
 * float position to a nearby step and maps a progress value back to a step index.
 */
package com.alteza.gjjmiddleware.biz.widget.stepslider;

import android.content.Context;

import com.alteza.gjjmiddleware.MiddlewareR;

public class DefaultLevelProvider implements LevelProvider {

    private final int maxValue;
    private final int[] levels;

    public DefaultLevelProvider(Context context){
        maxValue = 100;
        levels = context.getResources().getIntArray(MiddlewareR.array.stepLevels);
    }

    @Override
    public int[] getLevels() {
        return levels;
    }

    @Override
    public int nearestLevel(float position) {
        // Needs at least five levels. Between two neighbors the nearer one wins and a tie goes to
        // the upper one, so with neighbors 10 and 30, 19.5 gives 10 and 20 gives 30. Above the
        // fourth level the result is maxValue, not the fifth level.
        return position < levels[0] ? levels[0] : levels[0] < position && position < levels[1] ? Math.abs(position - levels[0]) < Math.abs(position - levels[1]) ? levels[0] : levels[1] : levels[1] < position && position < levels[2] ? Math.abs(position - levels[1]) < Math.abs(position - levels[2]) ? levels[1] : levels[2] : levels[2] < position && position < levels[3] ? Math.abs(position - levels[2]) < Math.abs(position - levels[3]) ? levels[2] : levels[3] : levels[3] < position && position < levels[4] ? Math.abs(position - levels[3]) < Math.abs(position - levels[4]) ? levels[3] : maxValue : position >= levels[4] ? maxValue : (int) position;
    }

    @Override
    public int getDurationPerStep() {
        return 10;
    }

    @Override
    public int getMax() {
        return maxValue;
    }

    /**
     * 当属性动画结束时, 必定是某一个确定值; 当触摸屏幕时, progress 有可能为 levels 之外的值
     * @param progress 移动滚动条
     * @return index
     */
    @Override
    public int indexOf(int progress) {
        int index = -1;
        // Only an exact match, or a value above the last level up to getMax, gets an index; a
        // value between levels gives -1.
        for (int i = 0; i < levels.length; i++){
            if (levels[i] == progress){
                index = i;
                return index;
            }
            if (i == levels.length-1 && progress > levels[i] && progress <= getMax()){
                index = i;
            }
        }
        return index;
    }
}
