package com.manager.brilliant.cimini.function.battery;

import com.manager.brilliant.cimini.function.battery.info.BatteryInfo;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine BatteryListUpdater starts (in the view model's scope) when the battery recorder
 * reports a temperature: the shown battery reading takes the latest recorded temperature (°C),
 * published as a new reading so the screen redraws, and the record becomes the temperature
 * chart's history (in tenths of a degree, as the chart reads it).
 */
final class BatteryInfoViewModel$init$2$onTemperatureChange$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BatteryViewModel viewModel;
    private final LinkedList record;
    private final double average;

    BatteryInfoViewModel$init$2$onTemperatureChange$1(BatteryViewModel viewModel, LinkedList record, double average, Continuation<? super BatteryInfoViewModel$init$2$onTemperatureChange$1> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.record = record;
        this.average = average;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BatteryInfoViewModel$init$2$onTemperatureChange$1(this.viewModel, this.record, this.average, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BatteryInfoViewModel$init$2$onTemperatureChange$1) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.record.isEmpty()) {
            return Unit.INSTANCE;
        }
        BatteryInfo current = this.viewModel.getBatteryInfo().getValue();
        BatteryInfo info = new BatteryInfo();
        info.batteryCapacity = current.batteryCapacity;
        info.chargingRemainTime = current.chargingRemainTime;
        info.chargeRate = current.chargeRate;
        info.consumptionRate = current.consumptionRate;
        info.health = current.health;
        info.isCharging = current.isCharging;
        info.level = current.level;
        info.percent = current.percent;
        info.powerConnected = current.powerConnected;
        info.scale = current.scale;
        info.status = current.status;
        info.technology = current.technology;
        info.timeToEmpty = current.timeToEmpty;
        info.userCapacity = current.userCapacity;
        info.voltage = current.voltage;
        info.fastChargeRate = current.fastChargeRate;
        info.plugged = current.plugged;
        info.temperature = ((Number) this.record.getLast()).doubleValue();
        this.viewModel.getBatteryInfo().setValue(info);
        LinkedList<Double> tenths = new LinkedList<>();
        for (Object value : this.record) {
            tenths.add(((Number) value).doubleValue() * 10);
        }
        BatteryTemperatureUpdateKt.updateTemperature(this.viewModel, tenths, this.average * 10);
        return Unit.INSTANCE;
    }
}
