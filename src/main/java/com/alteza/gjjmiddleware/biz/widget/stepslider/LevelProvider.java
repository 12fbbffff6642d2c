package com.alteza.gjjmiddleware.biz.widget.stepslider;

/**
 * Maps free slider progress onto fixed levels and step indexes. StepSeekBar snaps to these on
 * release.
 */
public interface LevelProvider {

    /**
     * 粘附步长
     * @param position
     * @return
     */
    int nearestLevel(float position);

    /**
     * 一个 step 到 下一个 step 的时间
     * @return
     */
    int getDurationPerStep();

    /**
     * 最大 progress
     * @return
     */
    int getMax();

    /**
     * 每一个 progress 对应的 index
     * @param progress 步长
     * @return
     */
    int indexOf(int progress);

    /**
     * 步长等
     * @return levels
     */
    int[] getLevels();
}
